#!/usr/bin/env python3
"""Links the staged source set into the folder that the build compiles.

usage: stage.py list|all <project-dir> <stage-dir>
build/staged.txt names the files of src/main/java that the build compiles, one a line, relative
to src/main/java; a line may be a glob (`**` for any depth); `#` starts a comment. The set only
grows. With `all` (mvn -Pall) nothing is linked: the build reads src/main/java itself.
"""
import glob, os, shutil, sys

mode, base, stage = sys.argv[1], sys.argv[2], sys.argv[3]
src = os.path.join(base, 'src', 'main', 'java')
shutil.rmtree(stage, ignore_errors=True)
os.makedirs(stage, exist_ok=True)
if mode == 'all':
    sys.exit(0)
files = set()
for line in open(os.path.join(base, 'build', 'staged.txt')):
    line = line.split('#', 1)[0].strip()
    if not line:
        continue
    hits = [os.path.relpath(f, src) for f in glob.glob(os.path.join(src, line), recursive=True) if os.path.isfile(f)]
    if not hits:
        sys.exit(f'build/staged.txt: no file matches {line}')
    files.update(hits)
for rel in sorted(files):
    dest = os.path.join(stage, rel)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    os.symlink(os.path.join(src, rel), dest)
print(f'staged {len(files)} files of src/main/java')
